package buildid;

/**
 * Build id record for one binary: its file name, its architecture, and the lowercase hex build id
 * hash.
 */
public class BuildIdEntry {

    public final String name;
    public final String arch;
    public final String hash;

    public BuildIdEntry(String name, String arch, String hash) {
        this.name = name;
        this.arch = arch;
        this.hash = hash;
    }

    public String getArch() {
        return arch;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }
}
