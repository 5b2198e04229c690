/*
 * Plain mutable record, filled column by column by ChalisaRepository.readItem.
 */
package models;

/**
 * One entry of the repository: a chalisa with its text and, when ShowImage is set, the name of
 * its drawable.
 */
public class CardItem {
    public int Id;
    public String Title;
    public String Description;
    public boolean ShowImage;
    public String Image;
}
