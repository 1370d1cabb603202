// Stand-in for RxHttp 2.x ParameterizedTypeImpl (obfuscated rxhttp.f.c.e_2): List<T> (i0) and Map<K, V> (j0) types.
package rxhttp.f.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class e_2 implements ParameterizedType {

    private final Type rawType;
    private final Type[] args;

    public e_2(Type rawType, Type... args) {
        this.rawType = rawType;
        this.args = args;
    }

    public static e_2 i0(Type rawType, Type arg) {
        return new e_2(rawType, arg);
    }

    public static e_2 j0(Type rawType, Type key, Type value) {
        return new e_2(rawType, key, value);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParameterizedType && rawType.equals(((ParameterizedType) o).getRawType())
                && Arrays.equals(args, ((ParameterizedType) o).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return rawType.hashCode() * 31 + Arrays.hashCode(args);
    }
}
