// Stand-in for RxHttp 2.x ParameterizedTypeImpl: List<T> (get) and Map<K, V> (getParameterized) types.
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Builds parameterized types such as List<T> or Map<K, V> from a raw type and its arguments;
 * equality compares both with any ParameterizedType.
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Type rawType;
    private final Type[] args;

    public ParameterizedTypeImpl(Type rawType, Type... args) {
        this.rawType = rawType;
        this.args = args;
    }

    public static ParameterizedTypeImpl get(Type rawType, Type arg) {
        return new ParameterizedTypeImpl(rawType, arg);
    }

    public static ParameterizedTypeImpl getParameterized(Type rawType, Type key, Type value) {
        return new ParameterizedTypeImpl(rawType, key, value);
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
