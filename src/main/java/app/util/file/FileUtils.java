package app.util.file;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ioutils.FileFinder;
import ioutils.StreamUtils;

/**
 * A class with various utility functions for file I/O or operations.
 */
public class FileUtils {
    public static final String GZ_EXTENSION = ".gz";
    public static final String[] SO_EXTENSIONS = new String[]{"so"};

    /**
     * Gzips the given file to a target file.
     *
     * @param file       the input file to gzip
     * @param targetFile the output file
     * @throws IOException if an I/O error occurs either reading the input file or writing the output file.
     */
    public static void gzipFile(File file, File targetFile) throws IOException {
        // Closing the gzip stream writes the gzip trailer. Without that close the output file is
        // incomplete.
        try (InputStream fis = new BufferedInputStream(new FileInputStream(file));
             OutputStream gzipOutputStream = new GZIPOutputStream(new FileOutputStream(targetFile))
        ) {
            StreamUtils.copy(fis, gzipOutputStream);
        }
    }

    /**
     * Determines whether a given file is a zip file.
     *
     * @param localFile the file to check
     * @return {@code true} if {@code localFile} refers to a zip file, {@code false} if not
     */
    public static boolean isZipFile(File localFile) {
        // Only the name and file type are checked. The file's contents are never inspected.
        return localFile.exists()
                && localFile.isFile()
                && localFile.getName()
                .toLowerCase()
                .endsWith(".zip");
    }

    /**
     * Gets all native libraries found in a given root directory.
     *
     * @param root the root directory to search in
     * @return a collection of all found native libraries (files with an '.so' extension)
     */
    public static Collection<File> listLibraryFiles(File root) {
        return FileFinder.listFiles(root, SO_EXTENSIONS, true);
    }

    /**
     * Copies until read returns -1. Both streams stay open and belong to the caller, so only a
     * flush is done at the end.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        while (true) {
            int len = in.read(buffer);

            if (len == -1) {
                break;
            }

            out.write(buffer, 0, len);
        }

        out.flush();
    }

    public static void unzip(File zipFile, File rootDirectory) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();

            while (entries.hasMoreElements()) {
                extractEntry(zip, entries.nextElement(), rootDirectory);
            }
        }
    }

    public static void extractEntry(ZipFile zip, ZipEntry entry, File rootDirectory) throws IOException {
        // Reject entries that would resolve outside the root directory
        String rootPath = rootDirectory.getCanonicalPath();
        // A canonical path resolves ".." and symbolic links. An entry named "../x" therefore lands
        // outside the root and is rejected here.
        String entryPath = new File(rootDirectory, entry.getName()).getCanonicalPath();
        // Appending the separator stops a sibling such as /out2 from matching root /out. An entry
        // equal to the root itself is still accepted.
        if (!entryPath.equals(rootPath) && !entryPath.startsWith(rootPath + File.separator)) {
            throw new IOException("Entry is outside of the target directory: " + entry.getName());
        }

        if (entry.isDirectory()) {
            ensureDirectory(new File(rootDirectory, entry.getName()));
            return;
        }

        File destinationFile = new File(rootDirectory, entry.getName());

        // The parent is never null because the destination is built under rootDirectory. Creating
        // it here lets a file entry arrive before its directory entry.
        if (!destinationFile.getParentFile().exists()) {
            ensureDirectory(destinationFile.getParentFile());
        }

        InputStream in = new BufferedInputStream(zip.getInputStream(entry));
        OutputStream out = null;

        try {
            out = new BufferedOutputStream(new FileOutputStream(destinationFile));
            StreamUtils.copy(in, out);
        } catch (IOException e) {
            throw e;
        } finally {
            if (out != null) {
                out.close();
            }
            in.close();
        }
    }

    /**
     * The result of mkdirs is ignored and the second check decides instead. This also throws when
     * the path exists as a regular file.
     */
    public static void ensureDirectory(File dir) throws IOException {
        if (!dir.exists()) {
            dir.mkdirs();
        }

        if (!dir.exists() || !dir.isDirectory()) {
            throw new IOException("Could not create directory: " + dir);
        }
    }

    /**
     * Input is decoded with the platform default charset and written as UTF-8. Line endings become
     * the platform separator. The input stream is closed through the reader.
     */
    public static void writeLines(InputStream inputStream, File targetFile) throws IOException {
        if (!targetFile.exists()) {
            targetFile.createNewFile();
        }

        BufferedReader reader = null;
        PrintWriter writer = null;

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String currentLine;
            writer = new PrintWriter(targetFile, "UTF-8");

            while ((currentLine = reader.readLine()) != null) {
                writer.println(currentLine);
            }
        } finally {
            if (writer != null) {
                writer.close();
            }

            if (reader != null) {
                reader.close();
            }
        }
    }
}
