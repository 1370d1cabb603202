// Stand-in for RxHttp 2.x annotation @Parser: names a custom parser (asXxx methods) and its wrapper types.
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();

    Class<?>[] wrappers() default {};
}
