/*
 * Serializable bean carrying a class id; Lombok generates accessors, equality and toString.
 */
package com.we.base.classes.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClassDto implements Serializable {
    private long id;
}
