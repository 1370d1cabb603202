/*
 * Holds a single action-name string for fetching the vote topic list.
 */
package com.eltenor.owner.api;

public class VoteApi {
    public static final String ACTION_GET_VOTE_TOPIC_LIST = "getVoteTopicList";
}
