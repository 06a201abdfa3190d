/*
 * Declares the Retrofit interface for an HTTP API under /api/v3. It covers chat, context chat, bot
 * chat, batch chat, tokenization, text and multimodal embeddings, context creation and content
 * generation tasks. Non-streaming calls return an RxJava Single that emits the decoded body once
 * subscribed. Streaming calls return a raw Call<ResponseBody> that the caller executes and reads.
 * Most calls name their target through an X-Request-Model header and bot calls through
 * X-Request-Bot, and every method takes a header map whose entries are added to that request.
 */
package app.ark.api;

import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionResult;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import com.volcengine.ark.runtime.model.bot.completion.chat.BotChatCompletionRequest;
import com.volcengine.ark.runtime.model.bot.completion.chat.BotChatCompletionResult;

import com.volcengine.ark.runtime.model.context.chat.ContextChatCompletionRequest;

import com.volcengine.ark.runtime.model.context.CreateContextRequest;
import com.volcengine.ark.runtime.model.context.CreateContextResult;

import com.volcengine.ark.runtime.model.content.generation.CreateContentGenerationTaskResult;
import com.volcengine.ark.runtime.model.content.generation.DeleteContentGenerationTaskResponse;
import com.volcengine.ark.runtime.model.content.generation.ListContentGenerationTasksResponse;
import com.volcengine.ark.runtime.model.content.generation.CreateContentGenerationTaskRequest;
import com.volcengine.ark.runtime.model.content.generation.GetContentGenerationTaskResponse;

import com.volcengine.ark.runtime.model.embeddings.EmbeddingRequest;
import com.volcengine.ark.runtime.model.embeddings.EmbeddingResult;

import com.volcengine.ark.runtime.model.tokenization.TokenizationRequest;
import com.volcengine.ark.runtime.model.tokenization.TokenizationResult;

import com.volcengine.ark.runtime.model.multimodalembeddings.MultimodalEmbeddingRequest;
import com.volcengine.ark.runtime.model.multimodalembeddings.MultimodalEmbeddingResult;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Retrofit builds the implementation from these annotations. Every path starts with a slash, so it
 * resolves against the host of the base URL and drops any path the base URL carries.
 */
public interface ArkApi {
    /**
     * Takes a ContextChatCompletionRequest rather than the plain ChatCompletionRequest, but
     * decodes into the same ChatCompletionResult as chatCompletions.
     */
    @POST("/api/v3/context/chat/completions")
    Single<ChatCompletionResult> chatCompletionsWithContext(
            @Body ContextChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Bot calls send X-Request-Bot instead of X-Request-Model and use their own request and result
     * types. Retrofit leaves out a header whose value is null.
     */
    @POST("/api/v3/bots/chat/completions")
    Single<BotChatCompletionResult> botChatCompletions(
            @Body BotChatCompletionRequest request,
            @Header("X-Request-Bot") String xRequestBot,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Same path and body as chatCompletionsWithContext. It returns the raw ResponseBody instead of
     * a Single, so the caller reads the streamed chunks itself.
     */
    @Streaming
    @POST("/api/v3/context/chat/completions")
    Call<ResponseBody> streamChatCompletionsWithContext(
            @Body ContextChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/tokenization")
    Single<TokenizationResult> tokenize(
            @Body TokenizationRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * The Single is lazy: no request is sent until it is subscribed, and an HTTP error status
     * arrives as an error on the Single rather than as a result.
     */
    @POST("/api/v3/chat/completions")
    Single<ChatCompletionResult> chatCompletions(
            @Body ChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * The later task calls address a task by its id in the path and send no model header.
     */
    @POST("/api/v3/contents/generations/tasks")
    Single<CreateContentGenerationTaskResult> createContentTask(
            @Body CreateContentGenerationTaskRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @Streaming
    @POST("/api/v3/chat/completions")
    Call<ResponseBody> streamChatCompletions(
            @Body ChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Uses the same request and result types as chatCompletions, posted to the batch path instead.
     */
    @POST("/api/v3/batch/chat/completions")
    Single<ChatCompletionResult> batchChatCompletions(
            @Body ChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/embeddings")
    Single<EmbeddingResult> embed(
            @Body EmbeddingRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * page_num and page_size are always sent. Retrofit drops a null status or model filter and
     * adds filter.task_ids once per list element, e.g. ids a and b give
     * filter.task_ids=a&filter.task_ids=b.
     */
    @GET("/api/v3/contents/generations/tasks")
    Single<ListContentGenerationTasksResponse> listContentTasks(
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize,
            @Query("filter.status") String status,
            @Query("filter.model") String model,
            @Query("filter.task_ids") List<String> taskIds,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * The taskId is URL-encoded into the path. Neither this call nor getContentTask carries a
     * model header.
     */
    @DELETE("/api/v3/contents/generations/tasks/{taskId}")
    Single<DeleteContentGenerationTaskResponse> deleteContentTask(
            @Path("taskId") String taskId,
            @HeaderMap Map<String, String> customHeaders);

    @GET("/api/v3/contents/generations/tasks/{taskId}")
    Single<GetContentGenerationTaskResponse> getContentTask(
            @Path("taskId") String taskId,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Returns a CreateContextResult; context chat completions are posted separately to
     * /api/v3/context/chat/completions.
     */
    @POST("/api/v3/context/create")
    Single<CreateContextResult> createContext(
            @Body CreateContextRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Streaming counterpart of botChatCompletions with the same bot header. Like the other
     * streaming calls, it returns the Call unexecuted.
     */
    @Streaming
    @POST("/api/v3/bots/chat/completions")
    Call<ResponseBody> streamBotChatCompletions(
            @Body BotChatCompletionRequest request,
            @Header("X-Request-Bot") String xRequestBot,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Posts to its own path under embeddings and returns MultimodalEmbeddingResult rather than
     * EmbeddingResult.
     */
    @POST("/api/v3/embeddings/multimodal")
    Single<MultimodalEmbeddingResult> embedMultimodal(
            @Body MultimodalEmbeddingRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);
}
