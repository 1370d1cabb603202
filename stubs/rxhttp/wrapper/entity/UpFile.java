// Stand-in for RxHttp 2.x rxhttp.wrapper.entity.UpFile under its readable name (the same class as rxhttp.f.c.h).
package rxhttp.wrapper.entity;

import java.io.File;

public class UpFile extends rxhttp.f.c.h {

    public UpFile(String key, String path) {
        super(key, new File(path));
    }

    public UpFile(String key, File file) {
        super(key, file);
    }
}
