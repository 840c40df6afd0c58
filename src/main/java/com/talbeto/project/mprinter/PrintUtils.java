package com.talbeto.project.mprinter;

import java.nio.charset.Charset;

/**
 * 小票排版：按打印机的每行宽度（半角字符数）补空格对齐。汉字等全角字符占两格，
 * 宽度按 GBK 字节数计算。58mm 纸每行 32 格，80mm 纸每行 48 格。
 * 超过一行的内容会补满到行尾，使后面的内容从新的一行开始。
 */
public class PrintUtils {

    /** 每行宽度：58mm 纸为 32，80mm 纸为 48 */
    public static int LINE_BYTE_SIZE = 32;

    public static final Charset GBK = Charset.forName("GBK");

    /**
     * 实线分隔行
     */
    public static String print() {
        return repeat("-", LINE_BYTE_SIZE);
    }

    /**
     * 虚线分隔行
     */
    public static String printline() {
        return repeat("- ", LINE_BYTE_SIZE / 2);
    }

    /**
     * 文字居中，两边用 * 补满一行，如 "*****完*****"
     */
    public static String printStar(String msg) {
        int width = getBytesLength(msg);
        if (width >= LINE_BYTE_SIZE) {
            return fillLine(msg);
        }
        int left = (LINE_BYTE_SIZE - width) / 2;
        return repeat("*", left) + msg + repeat("*", LINE_BYTE_SIZE - left - width);
    }

    /**
     * 标题居中
     */
    public static String printTitle(String title) {
        int width = getBytesLength(title);
        if (width >= LINE_BYTE_SIZE) {
            return fillLine(title);
        }
        int left = (LINE_BYTE_SIZE - width) / 2;
        return repeat(" ", left) + title + repeat(" ", LINE_BYTE_SIZE - left - width);
    }

    /**
     * 左边文字靠左，右边文字靠右。放不下一行时左边文字占满自己的行，右边文字另起一行靠右。
     */
    public static String printTwoData(String leftText, String rightText) {
        int leftWidth = getBytesLength(leftText);
        int rightWidth = getBytesLength(rightText);
        if (leftWidth + rightWidth <= LINE_BYTE_SIZE) {
            return leftText + repeat(" ", LINE_BYTE_SIZE - leftWidth - rightWidth) + rightText;
        }
        String result = fillLine(leftText);
        if (rightWidth > 0) {
            result += alignRight(rightText);
        }
        return result;
    }

    /**
     * 左边文字靠左，中间文字居中（被左边文字挡住时紧跟其后），右边文字靠右。
     * 三段放不下一行时左边文字单独占行，中间和右边按 printTwoData 排在下一行。
     */
    public static String printThreeData(String leftText, String middleText, String rightText) {
        int leftWidth = getBytesLength(leftText);
        int middleWidth = getBytesLength(middleText);
        int rightWidth = getBytesLength(rightText);
        if (middleWidth == 0) {
            return printTwoData(leftText, rightText);
        }
        if (leftWidth + middleWidth + rightWidth > LINE_BYTE_SIZE) {
            return fillLine(leftText) + printTwoData(middleText, rightText);
        }
        int middleStart = (LINE_BYTE_SIZE - middleWidth) / 2;
        middleStart = Math.max(middleStart, leftWidth);
        middleStart = Math.min(middleStart, LINE_BYTE_SIZE - rightWidth - middleWidth);
        return leftText + repeat(" ", middleStart - leftWidth) + middleText
                + repeat(" ", LINE_BYTE_SIZE - middleStart - middleWidth - rightWidth) + rightText;
    }

    /**
     * 打印宽度（半角格数），null 按拼接出的 "null" 计
     */
    public static int getBytesLength(String msg) {
        return String.valueOf(msg).getBytes(GBK).length;
    }

    /**
     * 用空格补到行尾；正好在行尾时不补。
     */
    private static String fillLine(String msg) {
        int rest = getBytesLength(msg) % LINE_BYTE_SIZE;
        return rest == 0 ? msg : msg + repeat(" ", LINE_BYTE_SIZE - rest);
    }

    private static String alignRight(String msg) {
        int width = getBytesLength(msg);
        if (width >= LINE_BYTE_SIZE) {
            return fillLine(msg);
        }
        return repeat(" ", LINE_BYTE_SIZE - width) + msg;
    }

    private static String repeat(String s, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(s);
        }
        return builder.toString();
    }
}
