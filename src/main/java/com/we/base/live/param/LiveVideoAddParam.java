/*
 * URL of a recorded video, stored into live_video for the room.
 */
package com.we.base.live.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveVideoAddParam implements Serializable {
    private String url;
}
