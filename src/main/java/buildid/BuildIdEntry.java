package buildid;

/**
 * Build id record for one binary: its file name, the collector's buildId, and the lowercase hex
 * hash.
 */
public class BuildIdEntry {

    public final String name;
    public final String buildId;
    public final String hash;

    public BuildIdEntry(String name, String buildId, String hash) {
        this.name = name;
        this.buildId = buildId;
        this.hash = hash;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }
}
