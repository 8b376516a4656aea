/*
 * One live_video row: recording URL and a view count that updateViewCount increments.
 */
package com.we.base.live.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveVideoDto implements Serializable {
    private long roomId;
    private String url;
    private int viewCount;
}
