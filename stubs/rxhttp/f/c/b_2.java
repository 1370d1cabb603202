// Stand-in for RxHttp 2.x KeyValuePair (obfuscated rxhttp.f.c.b_2): one form field, key b(), value c().
package rxhttp.f.c;

public class b_2 {

    private final String key;
    private final Object value;

    public b_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String b() {
        return key;
    }

    public Object c() {
        return value;
    }
}
