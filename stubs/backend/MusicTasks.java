/*
 * handle reads Region and Service from the Authorization credential scope for the response
 * metadata, then dispatches on the body. create renders the whole song at once and stores the
 * task, and query reports a status worked out only from the task's age. file serves the WAV once
 * that status is 2. The entry points are synchronized on the instance, which guards the task map.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Volcengine music OpenAPI (part of BackendServer). Its Action and Version are hidden strings,
 * so a call is told by its body: {"Lyrics": ...} creates a song task, {"TaskID": ...} queries one. A task is
 * pending (Status 1), then generating (0), then done (2) with a WAV made from the lyrics (one short tone per
 * sung syllable or word, served under /files/) and captions with the timing of each line; lyrics with no line
 * to sing fail (3).
 */
public final class MusicTasks {

    static final String FILES = "/files/";
    private static final int RATE = 8000;
    private static final int UNIT_MS = 300;
    private static final int GAP_MS = 200;
    private static final int SECTION_MS = 1000;
    private static final int MAX_MS = 60000;
    // pentatonic scale, Hz
    private static final double[] NOTES = {261.63, 293.66, 329.63, 392.00, 440.00, 523.25, 587.33, 659.25, 783.99, 880.00};
    private static final Pattern CREDENTIAL = Pattern.compile("Credential=[^/]*/[^/]*/([^/]*)/([^/,]*)/");
    private static final Pattern UNIT = Pattern.compile("[\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}\\p{IsHangul}]|[^\\s\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}\\p{IsHangul}]+");

    public static final class Task {
        public final String taskId;
        public final String lyrics;
        public final long created;
        public final long millis;
        byte[] wav;
        String captions;
        double seconds;

        Task(String taskId, String lyrics, long millis) {
            this.taskId = taskId;
            this.lyrics = lyrics;
            this.created = System.currentTimeMillis();
            this.millis = millis;
        }

        /** 1 pending, 0 generating, 2 done, 3 failed */
        public int status() {
            long age = System.currentTimeMillis() - created;
            // Status comes from the clock alone: with millis 3000 a task is 1 for the first 750
            // ms, 0 until 3000 ms, then 2, or 3 if render made no WAV; the real service reports
            // its actual generation state instead.
            if (age >= millis) return wav == null ? 3 : 2;
            return age < millis / 4 ? 1 : 0;
        }
    }

    private final String baseUrl;
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private long millis;

    MusicTasks(String baseUrl, long millis) {
        this.baseUrl = baseUrl;
        this.millis = millis;
    }

    synchronized void setMillis(long millis) {
        this.millis = millis;
    }

    synchronized List<Task> tasks() {
        return new ArrayList<>(tasks.values());
    }

    synchronized BackendServer.Reply handle(Map<String, String> query, Headers headers, JsonObject body) {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("RequestId", UUID.randomUUID().toString());
        metadata.addProperty("Action", query.get("Action"));
        metadata.addProperty("Version", query.get("Version"));
        // The signature itself is never verified, whereas the real OpenAPI rejects badly signed
        // calls; a missing header only leaves Service and Region empty.
        Matcher scope = CREDENTIAL.matcher(String.valueOf(headers.getFirst("Authorization")));
        boolean signed = scope.find();
        metadata.addProperty("Service", signed ? scope.group(2) : "");
        metadata.addProperty("Region", signed ? scope.group(1) : "");
        if (body != null && body.has("Lyrics")) return create(metadata, body);
        if (body != null && body.has("TaskID")) return query(metadata, AppBackend.str(body, "TaskID"));
        return error(metadata, 400, "InvalidParameter", "neither Lyrics nor TaskID given");
    }

    private BackendServer.Reply create(JsonObject metadata, JsonObject body) {
        String lyrics = AppBackend.str(body, "Lyrics");
        if (lyrics == null || lyrics.trim().isEmpty()) return error(metadata, 400, "InvalidParameter", "Lyrics empty");
        Task task = new Task(UUID.randomUUID().toString().replace("-", ""), lyrics, millis);
        render(task);
        tasks.put(task.taskId, task);
        JsonObject result = new JsonObject();
        result.addProperty("TaskID", task.taskId);
        result.addProperty("PredictedWaitTime", (int) Math.ceil(task.millis / 1000.0));
        return success(metadata, result);
    }

    private BackendServer.Reply query(JsonObject metadata, String taskId) {
        Task task = tasks.get(taskId);
        if (task == null) return error(metadata, 404, "NotFound", "no such task: " + taskId);
        int status = task.status();
        long age = System.currentTimeMillis() - task.created;
        JsonObject result = new JsonObject();
        result.addProperty("TaskID", task.taskId);
        result.addProperty("Status", status);
        result.addProperty("Progress", status >= 2 ? 100 : (int) (age * 100 / Math.max(1, task.millis)));
        if (status == 3) {
            JsonObject reason = new JsonObject();
            reason.addProperty("Code", 1);
            reason.addProperty("Msg", "the lyrics have no line to sing");
            result.add("FailureReason", reason);
        } else {
            result.add("FailureReason", JsonNull.INSTANCE);
        }
        if (status == 2) {
            JsonObject detail = new JsonObject();
            detail.addProperty("AudioUrl", baseUrl + FILES.substring(1) + task.taskId + ".wav");
            detail.addProperty("Captions", task.captions);
            detail.addProperty("Lyrics", task.lyrics);
            detail.addProperty("Duration", String.format(Locale.ROOT, "%.1f", task.seconds));
            result.add("SongDetail", detail);
        } else {
            result.add("SongDetail", JsonNull.INSTANCE);
        }
        return success(metadata, result);
    }

    /** GET /files/{taskId}.wav of a task that is done. */
    synchronized BackendServer.Reply file(String path) {
        String name = path.substring(FILES.length());
        Task task = name.endsWith(".wav") ? tasks.get(name.substring(0, name.length() - 4)) : null;
        if (task == null || task.status() != 2) return new BackendServer.Reply(404, "text/plain", "no such file".getBytes());
        return new BackendServer.Reply(200, "audio/wav", task.wav);
    }

    /**
     * The song of a task: lines in [brackets] are section marks (a second of a held chord), every other line is
     * sung, one tone per syllable (CJK character) or word, the pitch from the letter. Captions follow the JSON
     * SongDetail.Captions reads, times in milliseconds.
     */
    private static void render(Task task) {
        // The audio is plain sine tones, not the sung music the real service returns. No new line
        // starts once at reaches MAX_MS, but a line begun just before that point still runs past
        // 60 s.
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        JsonArray utterances = new JsonArray();
        boolean cjk = false;
        int at = 0;
        for (String raw : task.lyrics.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty() || at >= MAX_MS) continue;
            if (line.startsWith("[") && line.endsWith("]")) {
                tone(pcm, NOTES[0], NOTES[2], SECTION_MS);
                at += SECTION_MS;
                continue;
            }
            JsonArray words = new JsonArray();
            int start = at;
            Matcher unit = UNIT.matcher(line);
            while (unit.find()) {
                String text = unit.group();
                cjk |= Character.isIdeographic(text.codePointAt(0));
                tone(pcm, NOTES[Math.floorMod(text.codePointAt(0), NOTES.length)], 0, UNIT_MS);
                JsonObject word = new JsonObject();
                word.addProperty("start_time", at);
                word.addProperty("end_time", at + UNIT_MS);
                word.addProperty("text", text);
                words.add(word);
                at += UNIT_MS;
            }
            JsonObject utterance = new JsonObject();
            utterance.addProperty("start_time", start);
            utterance.addProperty("end_time", at);
            utterance.addProperty("text", line);
            utterance.add("words", words);
            utterances.add(utterance);
            tone(pcm, 0, 0, GAP_MS);
            at += GAP_MS;
        }
        task.seconds = at / 1000.0;
        if (utterances.size() == 0) return;

        JsonObject extra = new JsonObject();
        extra.addProperty("caption_type", "lyrics");
        extra.addProperty("is_singing", "1");
        extra.addProperty("language", cjk ? "zh" : "en");
        extra.addProperty("sta_use_batch_request", "0");
        extra.addProperty("asr_service", "local");
        JsonObject attribute = new JsonObject();
        attribute.add("extra", extra);
        JsonObject captions = new JsonObject();
        captions.add("attribute", attribute);
        captions.addProperty("code", 0);
        captions.addProperty("duration", task.seconds);
        captions.addProperty("id", task.taskId);
        captions.addProperty("message", "success");
        captions.add("utterances", utterances);
        task.captions = BackendServer.GSON.toJson(captions);
        task.wav = wav(pcm.toByteArray());
    }

    /** Appends ms of 8-bit PCM: one or two sine tones (0 Hz = silence) with a short fade in and out. */
    private static void tone(ByteArrayOutputStream pcm, double hz, double hz2, int ms) {
        int n = RATE * ms / 1000;
        int fade = RATE / 100;
        for (int i = 0; i < n; i++) {
            double t = (double) i / RATE;
            double v = Math.sin(2 * Math.PI * hz * t) + (hz2 > 0 ? Math.sin(2 * Math.PI * hz2 * t) : 0);
            double envelope = Math.min(1, Math.min(i, n - i) / (double) fade);
            pcm.write(128 + (int) Math.round(v * envelope * (hz2 > 0 ? 30 : 60)));
        }
    }

    /** RIFF/WAVE file around 8-bit mono PCM. */
    private static byte[] wav(byte[] pcm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        int32(out, 36 + pcm.length);
        out.writeBytes("WAVEfmt ".getBytes());
        int32(out, 16);
        int16(out, 1);
        int16(out, 1);
        int32(out, RATE);
        int32(out, RATE);
        int16(out, 1);
        int16(out, 8);
        out.writeBytes("data".getBytes());
        int32(out, pcm.length);
        out.writeBytes(pcm);
        return out.toByteArray();
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        int16(out, v & 0xffff);
        int16(out, v >>> 16);
    }

    private static void int16(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }

    private static BackendServer.Reply success(JsonObject metadata, JsonObject result) {
        JsonObject json = new JsonObject();
        json.addProperty("Code", 0);
        json.addProperty("Message", "Success");
        json.add("ResponseMetadata", metadata);
        json.add("Result", result);
        return BackendServer.Reply.json(200, json);
    }

    private static BackendServer.Reply error(JsonObject metadata, int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("CodeN", status);
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        metadata.add("Error", error);
        JsonObject json = new JsonObject();
        json.addProperty("Code", status);
        json.addProperty("Message", message);
        json.add("ResponseMetadata", metadata);
        return BackendServer.Reply.json(status, json);
    }
}
