/*
 * A static field, so the socket outlives any single screen and stays null until it is assigned.
 */
package com.brarobex.banma.core;

import com.brarobex.banma.socket.Socket;

/**
 * The classroom socket, opened by ClassWaitingActivity and shared by the classroom screens.
 */
public class GlobalManager {
    public static Socket socket;
}
