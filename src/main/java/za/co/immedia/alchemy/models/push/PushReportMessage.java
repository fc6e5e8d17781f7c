package za.co.immedia.alchemy.models.push;

/**
 * A push message about a report (its uri contains "report" and ends with the report's id).
 */
public class PushReportMessage extends PushMessage {
}
