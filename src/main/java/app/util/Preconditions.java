package app.util;

/**
 * @brief 条件に合致しない場合は例外を発生させる検査クラス。
 */
public abstract class Preconditions
{
    /**
     * @brief オブジェクトがnullでない場合にオブジェクトを返す。
     * @param obj オブジェクト
     * @return オブジェクト
     */
    static public Object checkObject( Object obj )
    {
        // getClass() is called only for its side effect. A null obj throws NullPointerException
        // here; any other obj is returned unchanged.
        obj.getClass();

        return obj;
    }

    /**
     * @brief オブジェクトがnullである場合に指定文字列でNullPointerExceptionを発生させる。
     * @param obj オブジェクト
     * @param message 例外メッセージ
     * @return オブジェクト
     * @exceptions obj==null
     */
    static public Object requireNonNull( Object obj, String message )
    {
        if( null == obj )
        {
            throw new NullPointerException( message );
        }

        return obj;
    }

    /**
     * @brief 式がfalseである場合に書式化した文字列でIllegalStateExceptionを発生させる。
     * @param expression 検査する式
     * @param template 例外メッセージの書式
     * @param args 書式の引数
     * @exceptions !expression
     */
    static public void checkState( boolean expression, String template, Object... args )
    {
        if( !expression )
        {
            // The args fill the template through String.format, and the message is built only when
            // the check fails.
            throw new IllegalStateException( String.format( template, args ) );
        }
    }
}
