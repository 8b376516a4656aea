/*
 * One live_room row: title, owning teacher, lifecycle status and stored discussion count.
 */
package com.we.base.live.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveRoomDto implements Serializable {
    private long roomId;
    private String title;
    private long teacherId;
    private int status;
    private int discussCount;
}
