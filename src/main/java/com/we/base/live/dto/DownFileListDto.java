/*
 * Serializable Lombok holder for a list of download entries, with generated accessors and both
 * constructors.
 */
package com.we.base.live.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DownFileListDto implements Serializable {
    private List<DownFileReturnDto> donwload_list;
}
