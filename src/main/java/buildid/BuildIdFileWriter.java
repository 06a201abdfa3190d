/*
 * Writes a list of build id entries to one file: BuildIdsXml turns the entries into a stream, and
 * that stream is copied into the file once any missing parent directory exists. Any failure is
 * rethrown as one IOException naming the file.
 */
package buildid;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.util.file.FileUtils;

public class BuildIdFileWriter {

    public static final String BUILD_IDS_FILE_NAME = "com_google_firebase_crashlytics_build_ids.xml";

    public final File file;

    public BuildIdFileWriter(File file) {
        this.file = file;
    }

    public void write(List<BuildIdEntry> ids) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = BuildIdsXml.createInputStream(ids);
            // A bare file name has no parent, so directory creation is skipped for it.
            if (file.getParentFile() != null) {
                FileUtils.ensureDirectory(file.getParentFile());
            }
            FileUtils.writeLines(inputStream, file);
        } catch (Exception ex) {
            throw new IOException("Crashlytics could not create: " + file, ex);
        }
    }
}
