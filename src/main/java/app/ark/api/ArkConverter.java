package app.ark.api;

import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionChunk;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionResult;

import content.ContentTaskBatch;
import content.ContentTaskBotRequest;
import content.ContentTaskCreateResult;
import content.ContentTaskDeleteResult;
import content.ContentTaskList;
import content.ContentTaskRequest;
import content.ContentTaskResponse;
import content.ContentTaskResult;

import bot.BotChatChunk;
import bot.BotChatRequest;
import bot.BotChatResult;

import contextchat.ByteStringDecoder;

import context.ContextCreateRequest;
import context.ContextCreateResult;

import embedding.EmbeddingRequest;
import embedding.EmbeddingResult;

import com.volcengine.ark.runtime.model.tokenization.TokenizationRequest;
import com.volcengine.ark.runtime.model.tokenization.TokenizationResult;

import multimodal.MultimodalRequest;
import multimodal.StringDecoderHolder;

import async.ResponseStream;

/**
 * One conversion per ArkApi call. Go by the parameter and return types rather than the method
 * names: for example, convertBotRequest takes a ContentTaskBotRequest and returns a
 * ContentTaskDeleteResult.
 */
public interface ArkConverter {
    /**
     * Has the same signature as convertChatRequest; the two differ only by name.
     */
    ChatCompletionResult convertChatResult(ChatCompletionRequest request);

    ChatCompletionResult convertChatRequest(ChatCompletionRequest request);

    ContentTaskCreateResult convertContentTaskRequest(ContentTaskRequest request);

    ContentTaskResult convertTaskResponse(ContentTaskResponse request);

    ContentTaskList convertBatchResult(ContentTaskBatch request);

    ChatCompletionResult convertContextResult(ByteStringDecoder request);

    /**
     * Streaming conversions return a ResponseStream of chunks instead of a single result.
     */
    ResponseStream<ChatCompletionChunk> convertStreamingChat(ChatCompletionRequest request);

    ContentTaskDeleteResult convertBotRequest(ContentTaskBotRequest request);

    TokenizationResult convertTokenizationRequest(TokenizationRequest request);

    ResponseStream<ChatCompletionChunk> convertStreamingContext(ByteStringDecoder request);

    ContextCreateResult convertContextCreateRequest(ContextCreateRequest request);

    ResponseStream<BotChatChunk> convertBotStreamRequest(BotChatRequest request);

    EmbeddingResult convertEmbeddingRequest(EmbeddingRequest request);

    BotChatResult convertBotResponse(BotChatRequest request);

    StringDecoderHolder convertRequestBody(MultimodalRequest request);
}
