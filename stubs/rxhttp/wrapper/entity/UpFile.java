// Stand-in for RxHttp 2.x UpFile: a file to upload, file getFile(), file name getFilename(), form key getKey().
package rxhttp.wrapper.entity;

import java.io.File;

public class UpFile {

    private final String key;
    private final File file;
    private String fileName;

    public UpFile(String key, String path) {
        this(key, new File(path));
    }

    public UpFile(String key, File file) {
        this.key = key;
        this.file = file;
        this.fileName = file.getName();
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return fileName;
    }

    public String getKey() {
        return key;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
