/*
 * A single action with no arguments and no result, run through execute.
 */
package com.meltevel.community.common.callback;

public interface Task {

    void execute();
}
