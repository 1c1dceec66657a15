/*
 * Holds two ints that read 0 until set; isPlague is an int, not a boolean, so values other than 0
 * and 1 pass through unchanged.
 */
package com.veldevia.b2b.bean;

/***
 * 功能描述 ：疫情控制
 *
 */
public class CheckUpLoadBean
{
    private int isPlague;
    private int peopleCount;

    public int getIsPlague()
    {
        return isPlague;
    }

    public int getPeopleCount()
    {
        return peopleCount;
    }

    public void setIsPlague(int isPlague)
    {
        this.isPlague = isPlague;
    }

    public void setPeopleCount(int peopleCount)
    {
        this.peopleCount = peopleCount;
    }
}
