package com.eltenor.owner.event.order;

import com.eltenor.owner.event.dtd.RefreshDtdRecordListEvent;

/**
 * Posted by DtdRecordDetailActivity after an order was cancelled, received, refused or evaluated;
 * the record lists reload on it.
 */
public class OrderChangedEvent extends RefreshDtdRecordListEvent {
}
