/*
 * Performs a content export for a ContentDistributionCommand and exposes the resulting status,
 * message and output FTP URL.
 */
package com.dormebex.rtc.export;

import com.quaradex.isa.PackageModule.ExportStatus;

public interface IContentDistributor 
{
    public ExportStatus distributeContent(ContentDistributionCommand command);
    
    public String getOutputFTPURL();
    
    public ExportStatus getExportStatus();
    
    public String getExportMessage();
}
