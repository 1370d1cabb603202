// Stand-in for RxHttp 2.x annotation @Param: names the RxHttp builder method of a custom param (kept for its callers;
// no processor runs).
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Param {
    String methodName();
}
