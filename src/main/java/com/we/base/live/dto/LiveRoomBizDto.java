/*
 * Adds to the live room data the list of classes linked to the room.
 */
package com.we.base.live.dto;

import com.we.base.classes.dto.ClassDto;

import java.util.List;

import lombok.Data;

@Data
public class LiveRoomBizDto extends LiveRoomDto {
    private List<ClassDto> classList;
}
