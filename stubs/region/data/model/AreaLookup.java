/*
 * Stand-in for the unserved region-data library's lookup (region.data.model.AreaLookup): the areas
 * directly under a parent code, "1" being the root (the provinces). It holds a small sample of
 * provinces, cities and districts (codes as in GB/T 2260), enough for the car-park search.
 */
package region.data.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class AreaLookup {

    private static final AreaBean[] AREAS = {
            new AreaBean("110000", "北京市", "1"),
            new AreaBean("110100", "北京市", "110000"),
            new AreaBean("110101", "东城区", "110100"),
            new AreaBean("110105", "朝阳区", "110100"),
            new AreaBean("440000", "广东省", "1"),
            new AreaBean("440100", "广州市", "440000"),
            new AreaBean("440106", "天河区", "440100"),
            new AreaBean("440300", "深圳市", "440000"),
            new AreaBean("440305", "南山区", "440300"),
            new AreaBean("440306", "宝安区", "440300"),
    };

    /**
     * The areas whose parent is id, in table order; an empty set for an unknown id.
     */
    public static Set<AreaBean> getSubAreas(String id) {
        Set<AreaBean> result = new LinkedHashSet<>();
        for (AreaBean area : AREAS) {
            if (area.getParentCode().equals(id)) {
                result.add(area);
            }
        }
        return result;
    }
}
