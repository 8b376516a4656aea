/*
 * Class link of a room; the inherited id holds the linked class_id.
 */
package com.we.base.live.dto;

import com.we.base.classes.dto.ClassDto;

import lombok.Data;

@Data
public class RoomClassDto extends ClassDto {
    private long roomId;
}
