/*
 * Empty class with no fields, constructors or methods, so instances carry no data.
 */
package com.garvario.study.eventbus;

public class OrderInfoEventBus {
}
