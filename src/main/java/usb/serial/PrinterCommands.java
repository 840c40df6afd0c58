/*
 * Holds printer control sequences as plain byte arrays with no methods; callers read the fields
 * they need. Every field is a non-final array created per instance, so changing a byte in place
 * affects only that PrinterCommands object and stays changed for all later uses of it.
 */
package usb.serial;

// Command byte sequences sent to the printer.
public class PrinterCommands {

	/**
	 * header is 13 bytes long and starts with the same two bytes as footer and closeJob; the three
	 * arrays differ from the third byte on.
	 */
	public byte[] header = {(byte)0x1f, (byte)0x1f, (byte)0x00, (byte)0x08, (byte)0x00, (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x01,  (byte)0x01, (byte)0x01, (byte)0x01};
	public byte[] footer = {(byte)0x1f, (byte)0x1f, (byte)0x01};
	public byte[] closeJob = {(byte) 0x1f, (byte) 0x1f, (byte) 0x02};
	public byte[] initPrinter = {(byte)0x1b, (byte)0x40};
	public byte[] collateMode = {(byte)0x1b, (byte)0x4c};
	public byte[] selectCharacter = {(byte)0x18};
	public byte[] stdMode = {(byte)0x0c};
	public byte[] pageMode = {(byte)0x1b, (byte)0x0c};
	public byte[] rtolMode = {(byte)0x1b, (byte)0x53};
	public byte[] boldOn = {(byte)0x1d, (byte)0x50, (byte)0x00, (byte)0x00};
	public byte[] charset = {(byte)0x1b, (byte)0x52, (byte)0x00};
	public byte[] codePage = {(byte)0x1b, (byte)0x74, (byte)0x00};
	/**
	 * lineSepLF and lineSepCR are one byte each, so they can be sent separately or one after the
	 * other.
	 */
	public byte[] lineSepLF = {(byte)0x0a};
	public byte[] lineSepCR = {(byte)0x0d};
	public byte[] lineSpacing = {(byte)0x1b, (byte)0x33, (byte)0x00};
	public byte[] charSpacing = {(byte)0x1b, (byte)0x20, (byte)0x00};
	public byte[] status = { (byte) 0x10, (byte) 0x14, (byte) 0x01, (byte) 0x00, (byte) 0x01};
	public byte[] cutPartial = {(byte)0x1d, (byte)0x56, (byte)0x42, (byte)0x00};
	public byte[] cutFull = {(byte)0x1d, (byte)0x56, (byte)0x00};
	public byte[] raster = {(byte)0x1d, (byte)0x57, (byte)0x76, (byte)0x02};
	
	/**
	 * Java arrays have fixed length, so sending a different value means overwriting a byte in this
	 * instance's array or building a new array.
	 */
	public byte[] absolutePosition = {(byte)0x1b, (byte)0x24, (byte)0x00, (byte)0x00};
	public byte[] justification = {(byte)0x1b, (byte)0x61, (byte)0x00};
	public byte[] fontSize = {(byte)0x1d, (byte)0x21, (byte)0x00};
	public byte[] font = {(byte)0x1b, (byte)0x4d, (byte)0x00};
	public byte[] emphasis = {(byte)0x1b, (byte)0x45, (byte)0x00};
	public byte[] underline = {(byte)0x1b, (byte)0x2d, (byte)0x00};
	public byte[] upsideDown = {(byte)0x1b, (byte)0x7b, (byte)0x00};
	public byte[] invertColor = {(byte)0x1d, (byte)0x42, (byte)0x00};
	public byte[] rotation = {(byte)0x1b, (byte)0x56, (byte)0x00};
	
	public byte[] barcode = {(byte)0x1d, (byte)0x2f, (byte)0x00};
	public byte[] nvBitImage = {(byte)0x1c, (byte)0x70, (byte)0x01, (byte)0x00};
	public byte[] hriPosition = {(byte)0x1d, (byte)0x48, (byte)0x00};
	public byte[] hriFont = {(byte)0x1d, (byte)0x66, (byte)0x00};
	public byte[] barcodeHeight = {(byte)0x1d, (byte)0x68, (byte)0xa2};
	public byte[] barcodeWidth = {(byte)0x1d, (byte)0x77, (byte)0x03};
	public byte[] barcodePrint = {(byte)0x1d, (byte)0x6b, (byte)0x41, (byte)0x0c};
	
	public byte[] qrCode = {(byte)0x1d, (byte)0x6b, (byte)0x61, (byte)0x00, (byte)0x02, (byte)0x00, (byte)0x00};
	
	/**
	 * pageArea is ten bytes long, the longest sequence here after header.
	 */
	public byte[] pageArea = { (byte) 0x1b, (byte) 0x57, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x48, (byte) 0x02, (byte) 0xb0, (byte) 0x04};
	public byte[] kanjiMode = {(byte)0x1b, (byte)0x54, (byte)0x00};
	public byte[] kanjiDoubleDensity = {(byte)0x1d, (byte)0x24, (byte)0x00, (byte)0x00};
	public byte[] kanjiFourByte = {(byte)0x1d, (byte)0x5c, (byte)0x00, (byte)0x00};
	public byte[] kanjiUnderline = {(byte)0x1c, (byte)0x2d, (byte)0x00};
	
	/**
	 * The four qr arrays share their first six bytes and differ only in the last two.
	 */
	public byte[] qrModel = {(byte)0x1d, (byte)0x28, (byte)0x6b, (byte)0x03, (byte)0x00, (byte)0x31, (byte)0x43, (byte)0x03};
	public byte[] qrErrorLevel = {(byte)0x1d, (byte)0x28, (byte)0x6b, (byte)0x03, (byte)0x00, (byte)0x31, (byte)0x45, (byte)0x30};
	public byte[] qrStoreData =  {(byte)0x1d, (byte)0x28, (byte)0x6b, (byte)0x03, (byte)0x00, (byte)0x31, (byte)0x50, (byte)0x30};
	public byte[] qrPrintSymbol = {(byte)0x1d, (byte)0x28, (byte)0x6b, (byte)0x03, (byte)0x00, (byte)0x31, (byte)0x51, (byte)0x30};
}
