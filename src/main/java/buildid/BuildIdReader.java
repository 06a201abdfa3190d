package buildid;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import logging.Logger;

import decode.RangeEntry;
import app.decode.RangeIndex;

import app.util.file.FileUtils;

import elf.DwarfEntry;
import elf.DwarfUnits;
import elf.ElfFile;
import elf.ElfMachine;
import elf.ElfParser;

/**
 * Reads binary build id hashes for all binaries listed in a directory.
 */
public class BuildIdReader {

    /**
     * Converts a byte array to hex notation of a string. It returns the Hex as a lowercase
     * string with no prefix
     */
    public static String toHex(byte[] data) {
        return bytesToHex(data);
    }

    /**
     * Converts a byte array to hex notation of a string. It returns the Hex as a lowercase
     * string with no prefix
     */
    public static String bytesToHex(byte[] data) {
        // Masking maps each byte to 0..255 so negative bytes print as two digits. For example,
        // {0x0A, (byte)0xFF} gives "0aff"; an empty array gives "".
        StringBuilder sb = new StringBuilder();
        for (byte datum : data) {
            sb.append(String.format("%02x", datum & 0xff));
        }
        return sb.toString();
    }

    /**
     * Order follows listLibraryFiles. Binaries that yield no build id hash are left out, so the
     * list may be empty.
     */
    public List<BuildIdEntry> readBuildIds(File targetDir) {
        List<BuildIdEntry> entries = new ArrayList<>();

        List<File> binaryFiles = new ArrayList<>(FileUtils.listLibraryFiles(targetDir));

        for (File file : binaryFiles) {
            parseBuildId(file).ifPresent(entries::add);
        }

        return entries;
    }

    public final Optional<BuildIdEntry> parseBuildId(File file) {
        BuildIdCollector
                idCollector = new BuildIdCollector(file.getName());

        try {
            // Only these three exceptions are caught, and any other exception ends readBuildIds. A
            // hash seen before a parse failure still produces an entry.
            ElfParser.parse(file, idCollector, false);
        } catch (IOException | NegativeArraySizeException | ArithmeticException e) {
            // a binary that cannot be parsed is logged and skipped
            Logger.getLogger().warn("Unable to parse binary: " + file.getPath() + " - " + e.getMessage());
        }
        return idCollector.toEntry();
    }

    /**
     * Not static, so it shares bytesToHex with the reader. Only onBuildId and onElfFile record
     * anything.
     */
    public class BuildIdCollector implements ElfParser.Callback {

        public String arch;
        public String hash;
        public String name;

        public BuildIdCollector(String name) {
            this.name = name;
        }

        @Override
        public void onBuildId(byte[] data) {
            // If several build ids are reported, the last one wins.
            hash = bytesToHex(data);
        }

        @Override
        public void onDebugInfoEntries(List<DwarfEntry> infoEntries) {
        }

        @Override
        public void onString(String callString) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onDwarfUnits(DwarfUnits units) {
        }

        @Override
        public void onElfFile(ElfFile header) {
            arch = ElfMachine.machineName(header.machine);
        }

        @Override
        public void onRanges(RangeIndex rangeIndex, List<RangeEntry> ranges) {
        }

        @Override
        public void onEnd() {
        }

        public Optional<BuildIdEntry> toEntry() {
            // The hash alone decides whether an entry exists; arch stays null if onElfFile
            // never ran.
            if (hash != null) {
                return Optional.of(new BuildIdEntry(name, arch, hash));
            }
            return Optional.empty();
        }
    }
}
