/*
 * Stand-in for the unserved region-data library's AreaBean (imported as region.data.model.AreaBean
 * and area.picker.model.AreaBean): one administrative area, its code, name and parent code.
 */
package region.data.model;

import java.util.Objects;

public class AreaBean {
    private final String code;
    private final String name;
    private final String parentCode;

    public AreaBean(String code, String name, String parentCode) {
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AreaBean && Objects.equals(code, ((AreaBean) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
