/*
 * Declares an empty class with no members.
 */
package org.obvotec.matj.tool.matx;

public class ODE45Auto
{
}
