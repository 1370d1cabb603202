// Stand-in for RxHttp 2.x UpFile (obfuscated rxhttp.f.c.h): a file to upload, file a(), file name b(), form key c().
package rxhttp.f.c;

import java.io.File;

public class h {

    private final String key;
    private final File file;
    private String fileName;

    public h(String key, File file) {
        this.key = key;
        this.file = file;
        this.fileName = file.getName();
    }

    public File a() {
        return file;
    }

    public String b() {
        return fileName;
    }

    public String c() {
        return key;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
