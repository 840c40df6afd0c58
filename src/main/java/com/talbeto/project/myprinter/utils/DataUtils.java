/*
 * Joins byte arrays into one, sizing the result in a first pass so it is allocated once and filled
 * in a second.
 */
package com.talbeto.project.myprinter.utils;

/**
 * 打印数据的字节工具
 */
public class DataUtils {

    /**
     * 按顺序把多个字节数组拼成一个，null 的数组跳过。
     */
    public static byte[] byteArraysToBytes(byte[][] data) {
        // An empty or all-null input gives a zero-length array.
        int length = 0;
        for (byte[] item : data) {
            if (item != null) {
                length += item.length;
            }
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] item : data) {
            if (item != null) {
                System.arraycopy(item, 0, result, offset, item.length);
                offset += item.length;
            }
        }
        return result;
    }
}
