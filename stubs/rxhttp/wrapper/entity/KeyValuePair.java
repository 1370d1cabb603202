// Stand-in for RxHttp 2.x KeyValuePair: one form field, key getKey(), value getValue().
package rxhttp.wrapper.entity;

public class KeyValuePair {

    private final String key;
    private final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
