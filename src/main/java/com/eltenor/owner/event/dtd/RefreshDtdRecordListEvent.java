package com.eltenor.owner.event.dtd;

import com.eltenor.owner.event2.EmptyModelD;

/**
 * Asks the door-to-door record lists (DtdRecordActivity, DtdRecordFragment) to reload page one.
 */
public class RefreshDtdRecordListEvent extends EmptyModelD {
}
