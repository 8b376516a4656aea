/*
 * Name and URL of one file stored in live_file with a recording.
 */
package com.we.base.live.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveFileAddParam implements Serializable {
    private String name;
    private String url;
}
