package pl.rentera.dip.gwop.format;

/**
 * Formats of the files the application saves and opens, with their extensions.
 */
public enum MediaType {

    XML("xml"),
    PDF("pdf"),
    XLS("xls");

    private final String extension;

    private MediaType(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
