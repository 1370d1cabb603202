package com.eltenor.owner.base.bean.entity.dtd;

/**
 * One row of the charge detail table (specification, unit, count, unit price). The head row is
 * built with tableHead true and is drawn bold in the label colour.
 */
public class DtdChargeDetailItem {
    private boolean tableHead;
    private String cell1;
    private String cell2;
    private String cell3;
    private String cell4;

    public DtdChargeDetailItem(boolean tableHead, String cell1, String cell2, String cell3, String cell4) {
        this.tableHead = tableHead;
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
    }

    public DtdChargeDetailItem(String cell1, String cell2, String cell3, String cell4) {
        this(false, cell1, cell2, cell3, cell4);
    }

    public boolean isTableHead() {
        return tableHead;
    }

    public String getCell1() {
        return cell1;
    }

    public String getCell2() {
        return cell2;
    }

    public String getCell3() {
        return cell3;
    }

    public String getCell4() {
        return cell4;
    }
}
