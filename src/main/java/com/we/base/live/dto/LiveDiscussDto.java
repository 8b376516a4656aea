/*
 * One discussion message, mapped from live_discuss rows for paged listing.
 */
package com.we.base.live.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveDiscussDto implements Serializable {
    private long roomId;
    private String userName;
    private String content;
}
