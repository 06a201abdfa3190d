/*
 * Declares a synchronous method for each request kind that ArkApi serves. Non-streaming methods
 * return the decoded result directly rather than a Single, and streaming methods return a Flowable
 * of chunk objects. Every method takes a single request object, while ArkApi's task calls take
 * path and query values separately, so those values have to come out of the request object before
 * the ArkApi call is made.
 */
package app.ark.api;

import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionChunk;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionResult;

import com.volcengine.ark.runtime.model.content.generation.ListContentGenerationTasksRequest;
import com.volcengine.ark.runtime.model.content.generation.DeleteContentGenerationTaskRequest;
import com.volcengine.ark.runtime.model.content.generation.CreateContentGenerationTaskResult;
import com.volcengine.ark.runtime.model.content.generation.DeleteContentGenerationTaskResponse;
import com.volcengine.ark.runtime.model.content.generation.ListContentGenerationTasksResponse;
import com.volcengine.ark.runtime.model.content.generation.CreateContentGenerationTaskRequest;
import com.volcengine.ark.runtime.model.content.generation.GetContentGenerationTaskRequest;
import com.volcengine.ark.runtime.model.content.generation.GetContentGenerationTaskResponse;

import com.volcengine.ark.runtime.model.bot.completion.chat.BotChatCompletionChunk;
import com.volcengine.ark.runtime.model.bot.completion.chat.BotChatCompletionRequest;
import com.volcengine.ark.runtime.model.bot.completion.chat.BotChatCompletionResult;

import com.volcengine.ark.runtime.model.context.chat.ContextChatCompletionRequest;

import com.volcengine.ark.runtime.model.context.CreateContextRequest;
import com.volcengine.ark.runtime.model.context.CreateContextResult;

import com.volcengine.ark.runtime.model.embeddings.EmbeddingRequest;
import com.volcengine.ark.runtime.model.embeddings.EmbeddingResult;

import com.volcengine.ark.runtime.model.tokenization.TokenizationRequest;
import com.volcengine.ark.runtime.model.tokenization.TokenizationResult;

import com.volcengine.ark.runtime.model.multimodalembeddings.MultimodalEmbeddingRequest;
import com.volcengine.ark.runtime.model.multimodalembeddings.MultimodalEmbeddingResult;

import io.reactivex.Flowable;

/**
 * The service over ArkApi: one method per ArkApi call.
 */
public interface ArkConverter {
    /**
     * Has the same signature as createBatchChatCompletion; the two differ only by name.
     */
    ChatCompletionResult createChatCompletion(ChatCompletionRequest request);

    ChatCompletionResult createBatchChatCompletion(ChatCompletionRequest request);

    CreateContentGenerationTaskResult createContentGenerationTask(CreateContentGenerationTaskRequest request);

    /**
     * Takes a request object where ArkApi.getContentTask takes a bare taskId path value.
     */
    GetContentGenerationTaskResponse getContentGenerationTask(GetContentGenerationTaskRequest request);

    /**
     * ArkApi.listContentTasks takes page number, page size, status, model and task id filters as
     * separate values; this method takes one request object in their place.
     */
    ListContentGenerationTasksResponse listContentGenerationTasks(ListContentGenerationTasksRequest request);

    ChatCompletionResult createContextChatCompletion(ContextChatCompletionRequest request);

    /**
     * Streaming calls return a Flowable of chunks instead of a single result.
     */
    Flowable<ChatCompletionChunk> streamChatCompletion(ChatCompletionRequest request);

    /**
     * Also takes a request object, where ArkApi.deleteContentTask takes the id as a path value.
     */
    DeleteContentGenerationTaskResponse deleteContentGenerationTask(DeleteContentGenerationTaskRequest request);

    TokenizationResult createTokenization(TokenizationRequest request);

    /**
     * Context streaming yields plain ChatCompletionChunk items, the same type as
     * streamChatCompletion.
     */
    Flowable<ChatCompletionChunk> streamContextChatCompletion(ContextChatCompletionRequest request);

    CreateContextResult createContext(CreateContextRequest request);

    /**
     * Bot streaming yields BotChatCompletionChunk, a separate type from ChatCompletionChunk.
     */
    Flowable<BotChatCompletionChunk> streamBotChatCompletion(BotChatCompletionRequest request);

    /**
     * Handles text embeddings only; multimodal requests go through createMultiModalEmbeddings.
     */
    EmbeddingResult createEmbeddings(EmbeddingRequest request);

    BotChatCompletionResult createBotChatCompletion(BotChatCompletionRequest request);

    MultimodalEmbeddingResult createMultiModalEmbeddings(MultimodalEmbeddingRequest request);
}
