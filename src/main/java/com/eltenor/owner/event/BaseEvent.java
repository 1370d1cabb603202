/*
 * Carries an event kind together with one payload shape: a single object, a pair of objects, a
 * pair of strings, a JobLog list, or a string list with one string. Each constructor fills only
 * the fields for its shape and leaves the rest null, so a receiver must read the getters that
 * match how the event was built. The Object and List payloads serialize only if their runtime
 * types are serializable.
 */
package com.eltenor.owner.event;

import com.eltenor.owner.bean.JobLog;

import java.io.Serializable;
import java.util.List;

public class BaseEvent implements Serializable{

    /**
     * This is the one field that every constructor with arguments sets.
     */
    private BaseEventType mEvent;
    private Object mObject;
    private Object mObject1;
    private Object mObject2;
    private String value1;
    private String value2;
    private List<JobLog> data;
    private List<String> lists;

    /**
     * Leaves every field null, so the setters must fill in the kind and payload afterwards.
     */
    public BaseEvent() {
    }

    public List<JobLog> getData() {
        return data;
    }

    public BaseEventType getEvent() {
        return mEvent;
    }

    public List<String> getList() {
        return lists;
    }

    public Object getObject() {
        return mObject;
    }

    public Object getObject1() {
        return mObject1;
    }

    public Object getObject2() {
        return mObject2;
    }

    /**
     * Reads the same field as getObject, so both return whatever the two-argument Object
     * constructor or setObject stored.
     */
    public Object getResult(){
        return mObject;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setData(List<JobLog> data) {
        this.data = data;
    }

    public void setEvent(BaseEventType event) {
        this.mEvent = event;
    }

    public void setList(List<String> list) {
        this.lists = list;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }

    public void setObject1(Object object1) {
        this.mObject1 = object1;
    }

    public void setObject2(Object object2) {
        this.mObject2 = object2;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public BaseEvent(BaseEventType event){
        this.mEvent = event;
    }

    public BaseEvent(BaseEventType event, Object o){
        this.mEvent = event;
        mObject = o;
    }

    /**
     * Fills mObject1 and mObject2 but not mObject, so getObject and getResult return null for
     * events built here.
     */
    public BaseEvent(BaseEventType event, Object object1, Object object2){
        this.mEvent = event;
        mObject1 = object1;
        mObject2 = object2;
    }

    /**
     * Two String arguments select this overload over the Object pair, so the strings land in
     * value1 and value2, not in mObject1 and mObject2. Passing two bare nulls does not compile,
     * because this overload and the List/String one both fit.
     */
    public BaseEvent(BaseEventType event, String value1, String value2){
        this.mEvent = event;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Chosen when the second argument's static type is List<JobLog>. A list typed any other way
     * goes to the Object overload and is stored in mObject instead of data.
     */
    public BaseEvent(BaseEventType event, List<JobLog> data) {
        this.mEvent = event;
        this.data = data;
    }

    /**
     * The only constructor that fills lists; it also sets value1. getList reads the list back.
     */
    public BaseEvent(BaseEventType event, List<String> list, String value1){
        this.mEvent = event;
        this.lists = list;
        this.value1 = value1;
    }
}
