// Stand-in for the game client's API: posted once the client has processed a menu action.
package net.unethicalite.api.events;

import lombok.Value;

@Value
public class MenuActionProcessed
{
	String option;
	String target;
}
