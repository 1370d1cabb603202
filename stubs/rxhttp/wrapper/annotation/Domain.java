// Stand-in for RxHttp 2.x annotation @Domain: marks a static field that holds a named base URL.
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Domain {
    String name();

    String className() default "";
}
