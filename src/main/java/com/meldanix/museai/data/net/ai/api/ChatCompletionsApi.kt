/*
 * Sends one chat-completion request that pairs a text prompt with any number of images through the
 * Ark runtime service, then passes the reply text, or null on failure, to a callback. The
 * connection pool, the dispatcher and the service are each built lazily on first use, and the
 * service is built on top of the other two. startRequest builds one content part for the text and
 * one for each image, and wraps them all in a single user-role message. It calls the service and
 * then shuts down the service's executor, whether the call succeeded or failed.
 */
package com.meldanix.museai.data.net.ai.api

import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.ai.request.ImageData
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionContentPart
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionResult
import com.volcengine.ark.runtime.model.completion.chat.ChatMessage
import com.volcengine.ark.runtime.model.completion.chat.ChatMessageRole
import com.volcengine.ark.runtime.service.ArkService
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import org.beldaria.slog.log2d
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * 多模态的启动请求
 */
object ChatCompletionsApi {

    /**
     * API 密钥
     */
    @JvmField
    val API_KEY = ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf())

    /**
     * Keeps at most five idle connections and drops each one after one second without use, so a
     * connection is reused only by requests that come close together.
     */
    val connectionPool: ConnectionPool by lazy {
        ConnectionPool(
            /* maxIdleConnections = */ 5,
            /* keepAliveDuration = */ 1, TimeUnit.SECONDS
        )
    }

    val dispatcher: Dispatcher by lazy {
        Dispatcher()
    }

    val arkService: ArkService by lazy {
        ArkService.builder()
            .dispatcher(dispatcher) //            自定义线程池
            .connectionPool(connectionPool) //            自定义连接池
            .apiKey(API_KEY) //            Ark 的 API 密钥
            .apply {
                region(ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()))
                // When the museai.server system property is set, it replaces the decoded default
                // base URL.
                baseUrl(System.getProperty("museai.server") ?: ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()))
                timeout(Duration.ofMinutes(2))
            }
            .build()
    }

    /**
     * 多模态的启动请求
     */
    fun startRequest(text: String, images: List<ImageData>, onResult: (String?) -> Unit) {
        val contents: MutableList<ChatCompletionContentPart> = ArrayList()

        // 创建文本内容部分
        val textPart = ChatCompletionContentPart.builder()
            .type(ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()))
            .text(text)
            .build()
        contents.add(textPart)

        // Each image becomes a data URL: a mimeType of image/png with base64 abc gives
        // data:image/png;base64,abc. An empty list leaves only the text part.
        images.forEach {
            // 动态构建图片 URL
            val imageURL = ChatCompletionContentPart.ChatCompletionContentPartImageURL(
                "data:${it.mimeType};base64,${it.base64}"
            ).apply {
                setDetail(ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()))
            }

            // 创建图片内容部分
            val imagePart = ChatCompletionContentPart.builder()
                .type(ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()))
                .imageUrl(imageURL)
                .build()
            contents.add(imagePart)
        }

        // The text is set both as the plain content and as the first of the multi-content parts.
        val systemMessage = ChatMessage.builder()
            .role(ChatMessageRole.USER)
            .content(text)
            .multiContent(contents)
            .build()

        val chatCompletionRequest = ChatCompletionRequest.builder()
            .model(ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()))
            .messages(listOf(systemMessage))
            .build()

        runCatching {
            // The call returns the result directly. Any exception it throws goes to onFailure
            // below.
            val res: ChatCompletionResult = arkService.createChatCompletion(chatCompletionRequest)
            log2d(ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()), "startRequest: " + res.getChoices())
            // Each choice's content is followed by a newline, so two choices A and B give
            // "A\nB\n".
            val resStr = StringBuilder()
            res.getChoices().forEach {
                resStr.append(it.getMessage().getContent())
                resStr.append("\n")
            }

            // This sits inside runCatching, so an exception thrown by onResult itself also reaches
            // onFailure, and the callback then runs again with null.
            onResult.invoke(resStr.toString())
            arkService.shutdownExecutor()
        }.onFailure {
            // 仅求值，不输出日志
            ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf())
            it.toString()
            arkService.shutdownExecutor()
            // Null tells the callback that either the request or the reading of its choices threw.
            onResult.invoke(null)
        }
    }
}
