/*
 * One discussion message, user name and content, stored into live_discuss with a recording.
 */
package com.we.base.live.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveDiscussContentParam implements Serializable {
    private String userName;
    private String content;
}
