// Stand-in for RxHttp 2.x annotation @DefaultDomain: marks the static field that holds the default base URL.
package rxhttp.wrapper.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
