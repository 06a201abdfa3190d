package app.ark.api;

import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionResult;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import bot.BotChatRequest;
import bot.BotChatResult;

import contextchat.ByteStringDecoder;

import context.ContextCreateRequest;
import context.ContextCreateResult;

import content.ContentTaskCreateResult;
import content.ContentTaskDeleteResult;
import content.ContentTaskList;
import content.ContentTaskRequest;
import content.ContentTaskResult;

import embedding.EmbeddingRequest;
import embedding.EmbeddingResult;

import com.volcengine.ark.runtime.model.tokenization.TokenizationRequest;
import com.volcengine.ark.runtime.model.tokenization.TokenizationResult;

import multimodal.MultimodalRequest;
import multimodal.StringDecoderHolder;

import async.ArkCall;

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
 * Request declarations for the Ark endpoints. Every call also sends the caller's customHeaders
 * map. Model calls name the model in X-Request-Model, and bot calls name the bot in X-Request-Bot.
 */
public interface ArkApi {
    @POST("/api/v3/context/chat/completions")
    ArkCall<ChatCompletionResult> chatCompletionsWithContext(
            @Body ByteStringDecoder request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/bots/chat/completions")
    ArkCall<BotChatResult> botChatCompletions(
            @Body BotChatRequest request,
            @Header("X-Request-Bot") String xRequestBot,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Same path and body as chatCompletionsWithContext. It returns the raw ResponseBody instead of
     * an ArkCall, so the caller reads the streamed chunks itself.
     */
    @Streaming
    @POST("/api/v3/context/chat/completions")
    Call<ResponseBody> streamChatCompletionsWithContext(
            @Body ByteStringDecoder request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/tokenization")
    ArkCall<TokenizationResult> tokenize(
            @Body TokenizationRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/chat/completions")
    ArkCall<ChatCompletionResult> chatCompletions(
            @Body ChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/contents/generations/tasks")
    ArkCall<ContentTaskCreateResult> createContentTask(
            @Body ContentTaskRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Shares its path with chatCompletions. Only the return type differs here, which leaves chunk
     * parsing to the caller.
     */
    @Streaming
    @POST("/api/v3/chat/completions")
    Call<ResponseBody> streamChatCompletions(
            @Body ChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/batch/chat/completions")
    ArkCall<ChatCompletionResult> batchChatCompletions(
            @Body ChatCompletionRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/embeddings")
    ArkCall<EmbeddingResult> embed(
            @Body EmbeddingRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Paging and filters go in the query string. pageNum and pageSize are primitive ints, so they
     * are always sent.
     */
    @GET("/api/v3/contents/generations/tasks")
    ArkCall<ContentTaskList> listContentTasks(
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize,
            @Query("filter.status") String status,
            @Query("filter.model") String model,
            @Query("filter.task_ids") List<String> taskIds,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * taskId is inserted into the path, so it must name a single task.
     */
    @DELETE("/api/v3/contents/generations/tasks/{taskId}")
    ArkCall<ContentTaskDeleteResult> deleteContentTask(
            @Path("taskId") String taskId,
            @HeaderMap Map<String, String> customHeaders);

    @GET("/api/v3/contents/generations/tasks/{taskId}")
    ArkCall<ContentTaskResult> getContentTask(
            @Path("taskId") String taskId,
            @HeaderMap Map<String, String> customHeaders);

    @POST("/api/v3/context/create")
    ArkCall<ContextCreateResult> createContext(
            @Body ContextCreateRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Streaming counterpart of botChatCompletions, keyed by X-Request-Bot rather than by a model.
     */
    @Streaming
    @POST("/api/v3/bots/chat/completions")
    Call<ResponseBody> streamBotChatCompletions(
            @Body BotChatRequest request,
            @Header("X-Request-Bot") String xRequestBot,
            @HeaderMap Map<String, String> customHeaders);

    /**
     * Posts to its own path under embeddings and returns StringDecoderHolder rather than
     * EmbeddingResult.
     */
    @POST("/api/v3/embeddings/multimodal")
    ArkCall<StringDecoderHolder> embedMultimodal(
            @Body MultimodalRequest request,
            @Header("X-Request-Model") String xRequestModel,
            @HeaderMap Map<String, String> customHeaders);
}
