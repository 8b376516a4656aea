/*
 * Holds one download entry: its code, id, url, save file, save path and friendly url, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.we.base.live.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DownFileReturnDto implements Serializable {
    private String code;
    /**
     * A primitive, so it reads 0 when built with the no-argument constructor and never set.
     */
    private long id;
    private String url;
    private String save_file;
    private String save_path;
    private String friendly_url;
}
