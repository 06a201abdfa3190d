/*
 * Reads a request from a bearer header and a messages array, keeping only the text and image URLs
 * of the last user message. It then answers with describe when that message had any image and with
 * lyrics otherwise, wrapped in a chat.completion object. An empty answer becomes a 400 error.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the Volcengine Ark chat-completions endpoint (part of BackendServer), in the JSON the Ark runtime
 * SDK sends (snake_case) and reads. A message with pictures gets a description of the pictures (size, main
 * colour, brightness); a text-only message gets lyrics made from the prompt's own phrases, in the sections the
 * prompt names (words after a colon, such as "verse").
 */
final class ArkChat {

    static final String PATH = "/api/v3/chat/completions";
    private static final int MAX_LYRICS = 600;
    private static final Pattern SECTION = Pattern.compile("[:：]\\s*([A-Za-z]+)");
    private static final Object[][] COLOURS = {
            {"black", 0, 0, 0}, {"white", 255, 255, 255}, {"grey", 128, 128, 128}, {"red", 200, 40, 40},
            {"orange", 230, 140, 40}, {"yellow", 230, 210, 60}, {"green", 60, 160, 70}, {"cyan", 60, 190, 200},
            {"blue", 50, 90, 200}, {"purple", 130, 60, 170}, {"pink", 230, 130, 170}, {"brown", 120, 80, 40}};

    BackendServer.Reply handle(Headers headers, JsonObject body) {
        String auth = headers.getFirst("Authorization");
        // Any non-empty bearer value passes here and the key itself is never checked, unlike the
        // real chat-completions service, which rejects unknown keys.
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= "Bearer ".length()) {
            return error(401, "AuthenticationError", "API key missing");
        }
        if (body == null || !body.has("messages") || !body.get("messages").isJsonArray()) {
            return error(400, "InvalidParameter", "messages missing");
        }
        // the last user message: content is a string or a list of parts ({text} or {image_url: {url}})
        StringBuilder text = new StringBuilder();
        List<String> images = new ArrayList<>();
        // Only the last user message is kept; system and earlier messages are dropped, whereas the
        // real service reads the whole conversation.
        for (JsonElement m : body.getAsJsonArray("messages")) {
            JsonObject message = m.getAsJsonObject();
            if (!"user".equals(AppBackend.str(message, "role")) || !message.has("content")) continue;
            text.setLength(0);
            images.clear();
            JsonElement content = message.get("content");
            if (content.isJsonPrimitive()) text.append(content.getAsString());
            if (content.isJsonArray()) {
                for (JsonElement p : content.getAsJsonArray()) {
                    JsonObject part = p.getAsJsonObject();
                    if (part.has("text")) text.append(AppBackend.str(part, "text"));
                    if (part.has("image_url")) images.add(AppBackend.str(part.getAsJsonObject("image_url"), "url"));
                }
            }
        }
        String answer = images.isEmpty() ? lyrics(text.toString()) : describe(images);
        if (answer.isEmpty()) return error(400, "InvalidParameter", "empty prompt");

        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", answer);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        // These token counts are character counts plus one per image, not the tokenizer counts the
        // real service reports.
        usage.addProperty("prompt_tokens", text.length() + images.size());
        usage.addProperty("completion_tokens", answer.length());
        usage.addProperty("total_tokens", text.length() + images.size() + answer.length());
        JsonObject json = new JsonObject();
        json.addProperty("id", UUID.randomUUID().toString());
        json.addProperty("object", "chat.completion");
        json.addProperty("created", System.currentTimeMillis() / 1000);
        json.addProperty("model", AppBackend.str(body, "model"));
        json.add("choices", choices);
        json.add("usage", usage);
        return BackendServer.Reply.json(200, json);
    }

    /** Lyrics: each section the prompt names, with four lines taken in turn from the prompt's phrases. */
    static String lyrics(String prompt) {
        List<String> sections = new ArrayList<>();
        Matcher m = SECTION.matcher(prompt);
        while (m.find()) {
            String section = m.group(1).toLowerCase(Locale.ROOT);
            if (!sections.contains(section)) sections.add(section);
        }
        if (sections.isEmpty()) sections.add("verse");
        List<String> phrases = new ArrayList<>();
        for (String phrase : prompt.split("[\\r\\n,.;:!?，。；：！？、]+")) {
            phrase = phrase.trim();
            if (phrase.length() > 30) phrase = phrase.substring(0, 30).trim();
            if (!phrase.isEmpty() && !sections.contains(phrase.toLowerCase(Locale.ROOT)) && !phrases.contains(phrase)) phrases.add(phrase);
        }
        if (phrases.isEmpty()) return "";
        StringBuilder song = new StringBuilder();
        int next = 0;
        for (String section : sections) {
            StringBuilder part = new StringBuilder("[").append(section).append("]\n");
            for (int i = 0; i < 4; i++) part.append(phrases.get(next++ % phrases.size())).append('\n');
            if (song.length() + part.length() > MAX_LYRICS && song.length() > 0) break;
            song.append(part);
        }
        return song.toString().trim();
    }

    /** One sentence per picture (data: URLs): its size and type, main colour and brightness. */
    static String describe(List<String> urls) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i) == null ? "" : urls.get(i);
            int comma = url.indexOf(',');
            String type = url.startsWith("data:") && url.indexOf(';') > 5 ? url.substring(5, url.indexOf(';')) : "picture";
            text.append("Picture ").append(i + 1).append(": ");
            BufferedImage image = null;
            try {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(url.substring(comma + 1))));
            } catch (IOException | IllegalArgumentException e) {
                // not a picture ImageIO can read: described by its type only
            }
            if (image == null) {
                text.append("a ").append(type).append(" that shows no readable picture.\n");
                continue;
            }
            long r = 0, g = 0, b = 0, n = 0;
            int step = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / 64);
            for (int y = 0; y < image.getHeight(); y += step) {
                for (int x = 0; x < image.getWidth(); x += step) {
                    int rgb = image.getRGB(x, y);
                    r += (rgb >> 16) & 0xff;
                    g += (rgb >> 8) & 0xff;
                    b += rgb & 0xff;
                    n++;
                }
            }
            r /= n;
            g /= n;
            b /= n;
            String colour = "";
            long best = Long.MAX_VALUE;
            for (Object[] c : COLOURS) {
                long d = sq(r - (int) c[1]) + sq(g - (int) c[2]) + sq(b - (int) c[3]);
                if (d < best) {
                    best = d;
                    colour = (String) c[0];
                }
            }
            long luma = (299 * r + 587 * g + 114 * b) / 1000;
            String light = luma > 170 ? "bright" : luma < 85 ? "dark" : "soft";
            text.append("a ").append(image.getWidth()).append('x').append(image.getHeight()).append(' ').append(type)
                    .append(" in mostly ").append(colour).append(" tones, ").append(light).append(".\n");
        }
        return text.toString().trim();
    }

    private static long sq(long v) {
        return v * v;
    }

    private static BackendServer.Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("type", code);
        JsonObject json = new JsonObject();
        json.add("error", error);
        return BackendServer.Reply.json(status, json);
    }
}
