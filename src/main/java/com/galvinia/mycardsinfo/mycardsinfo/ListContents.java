/*
 * Holds the four display strings of one card unchanged after construction, and CustomArrayAdapter
 * reads them through the getters.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

public class ListContents {



    /**
     * The arguments are positional, with the issue date before the expiry date; passing them
     * swapped would swap the labels the adapter shows.
     */
    public ListContents(String cardName, String cardNumber, String issueDate, String expiryDate)
    {
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.issueDate = issueDate;
    }

    public String getCardName()
    {
        return cardName;
    }
    public String getCardNumber()
    {
        return cardNumber;
    }
    public String getIssueDate()
    {
        return issueDate;
    }
    public String getExpiryDate()
    {
        return expiryDate;
    }

    private String cardName;
    private String cardNumber;
    private String issueDate;
    private String expiryDate;




}
