/*
 * Mutable data holder for one list row. Carrier tiles use name, image and color, while code rows
 * use code, name and status, plus volume, validity and price or three icon resource ids. Each of
 * the four constructors sets a different subset, leaving the rest null for object fields or 0 for
 * the int icon ids. Plain getters and setters expose the fields, and no other logic is involved.
 */
package com.solmenix.ussimcodes;

public class Model {

    private String Name, status;
    private String Volume, Validity, Code, price;
    /**
     * Boxed, so it stays null for rows built without an image.
     */
    private Integer Image;
    /**
     * Drawable resource ids; they are 0 for rows built by any constructor except the
     * eight-argument one.
     */
    private int imageShare, imageCopy, imageCall;


    private Integer Color;

    /**
     * Used for home-screen tiles; the status argument is not stored, so getStatus returns null for
     * these rows.
     */
    public Model(String name, Integer image, Integer color, String status) {

        this.Name = name;
        this.Image = image;
        this.Color = color;

    }



    /**
     * Argument order is code, name, status, unlike the other constructors.
     */
    public Model (String code,String name ,String status){
        this.Code=code;
        this.status=status;
        this.Name=name;
    }


    /**
     * name comes last here, after price.
     */
    public Model(String volume, String validity, String code, String status, String price,String name) {
        this.Volume = volume;
        this.Validity = validity;
        this.Code = code;
        this.status=status;
        this.price = price;
        this.Name=name;



    }


    /**
     * name comes third, before code, so swapping those two string arguments would go unnoticed by
     * the compiler.
     */
    public Model(String volume, String validity, String name, String code, String status, int imageShare, int imageCopy, int imageCall) {

        this.Volume = volume;
        this.Validity = validity;
        this.Code = code;
        this.status=status;
        this.Name=name;

        this.imageShare = imageShare;
        this.imageCopy = imageCopy;
        this.imageCall = imageCall;

    }

    public String getName() {
        return Name;
    }
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getImage() {
        return Image;
    }

    public void setImage(Integer image) {
        Image = image;
    }

    public Integer getColor() {
        return Color;
    }

    public void setColor(Integer color) {
        Color = color;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public void setValidity(String validity) {
        Validity = validity;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCode() {
        return Code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImageShare(int imageShare) {
        this.imageShare = imageShare;
    }

    public void setImageCopy(int imageCopy) {
        this.imageCopy = imageCopy;
    }

    public void setImageCall(int imageCall) {
        this.imageCall = imageCall;
    }

    public String getVolume() {
        return Volume;
    }

    public String getValidity() {
        return Validity;
    }


    public String getStatus() {
        return status;
    }

    public int getImageShare() {
        return imageShare;
    }

    public int getImageCopy() {
        return imageCopy;
    }

    public int getImageCall() {
        return imageCall;
    }
}
