package app.util;

/**
 * @brief 値をそのまま返すクラス。
 */
public abstract class IdentityHelper
{
    /**
     * @brief 値をそのまま返す。
     * @param obj オブジェクト
     * @return オブジェクト
     */
    public static Object identity( Object obj )
    {
        // Returns the very reference it receives, including null, with no copy made.
        return obj;
    }
}
